/*
 * Opens a fixed 400x300 window holding one Fase and starts its timer. main first asks, on the
 * Swing event thread, which player to use.
 */
package collision;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Jogo extends JFrame {

    public Jogo(Jogador jogador) {
        Fase fase = new Fase(jogador);
        add(fase);
        setTitle("Collision");
        setSize(400, 300);//Largura e altura da janela
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLocationRelativeTo(null);
        setResizable(false);
        setVisible(true);
        // The timer starts last, after the frame is visible, so no tick runs before the panel is
        // shown.
        fase.timer.start();
    }

    //Cria o jogador escolhido: 0 Duke, 1 Tux, 2 Puffy
    public static Jogador criaJogador(int escolha) {
        switch (escolha) {
            case 0:
                return new Duke();
            case 1:
                return new Tux();
            // Choice 2, and any other value, gives Puffy.
            default:
                return new Puffy();
        }
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(() -> {
            String[] nomes = {"Duke", "Tux", "Puffy"};
            // Returns the index of the clicked option, or a negative value when the dialog is
            // closed.
            int escolha = JOptionPane.showOptionDialog(null, "Escolha o jogador", "Collision",
                    JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, nomes, nomes[0]);
            if (escolha < 0) {//Pergunta fechada sem escolha
                System.exit(0);
            }
            new Jogo(criaJogador(escolha));
        });
    }
}
