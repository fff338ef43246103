package collision;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

public class Fase extends JPanel implements ActionListener {

    private Jogador jogador;
    ArrayList<Alien> aliens = new ArrayList<>();
    Timer timer = new Timer(10, this);//Iniciado pelo Jogo

    public Fase(Jogador jogador) {
        this.jogador = jogador;
        //Onda de aliens em alturas aleatórias, espalhados à direita da janela
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            aliens.add(new Alien(400 + i * 60 + random.nextInt(40), random.nextInt(240)));
        }
        setBackground(Color.BLACK);
        setFocusable(true);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                Fase.this.jogador.keyPressed(e);
            }

            @Override
            public void keyReleased(KeyEvent e) {
                Fase.this.jogador.keyReleased(e);
            }
        });
    }

    //Movimenta os misseis e descarta os que não estão mais visíveis
    private void moveMisseis(Personagem personagem) {
        for (Missile m : personagem.missil) {
            m.move();
        }
        personagem.missil.removeIf(m -> !m.isVisivel());
    }

    //Cada tique do timer
    @Override
    public void actionPerformed(ActionEvent e) {
        jogador.move();
        moveMisseis(jogador);
        for (Alien alien : aliens) {
            alien.move();
            alien.fire();
            moveMisseis(alien);
        }
        aliens.removeIf(a -> !a.isVisivel());
        repaint();
    }

    private void desenha(Graphics g, Personagem personagem) {
        if (personagem.isVisivel()) {
            g.drawImage(personagem.getFigura(), personagem.getPosX(), personagem.getPosY(), this);
        }
        for (Missile m : personagem.missil) {
            g.drawImage(m.getFigura(), m.getPosX(), m.getPosY(), this);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        desenha(g, jogador);
        for (Alien alien : aliens) {
            desenha(g, alien);
        }
        g.setColor(Color.WHITE);
        g.drawString("Vida: " + jogador.getVida() + "  Poder: " + jogador.getPoder() + "  Pontos: "
                + jogador.getPontos() + "  Escudo: " + jogador.getEscudo(), 5, 15);
    }
}
