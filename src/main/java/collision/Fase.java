/*
 * Runs one level of the game on a black panel. The constructor spawns a wave of aliens and routes
 * key presses to the player. Each 10 ms timer tick goes through actionPerformed, which moves the
 * player, the aliens and all missiles, resolves collisions, drops hidden objects and then
 * repaints. The tick stops the timer as soon as fim reports a result. paintComponent draws the
 * same shared state and the status line.
 */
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
            // x is 400 + i*60 plus 0..39 and y is 0..239, so alien 0 starts between 400 and 439
            // and alien 19 between 1540 and 1579, all right of the 400-wide window.
            aliens.add(new Alien(400 + i * 60 + random.nextInt(40), random.nextInt(240)));
        }
        setBackground(Color.BLACK);
        setFocusable(true);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                //Bomba: destrói os aliens que estão dentro da janela
                if (jogador.keyPressed(e) == 2) {
                    for (Alien alien : aliens) {
                        // The 400 matches the window width set in Jogo, so only aliens already on
                        // screen are hit.
                        if (alien.getPosX() < 400) {
                            destroi(alien);
                        }
                    }
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                jogador.keyReleased(e);
            }
        });
    }

    //Destrói o alien e dá pontos e poder ao jogador
    private void destroi(Alien alien) {
        alien.setVisivel(false);
        jogador.incPontos(10);
        jogador.incPoder(10);
    }

    //Dano ao jogador, a não ser que o escudo esteja ativo
    private void atinge() {
        if (jogador.getEscudo() == 0) {
            jogador.decrementaVida(10);
        }
    }

    //Mensagem do fim de jogo, ou null enquanto o jogo continua
    String fim() {
        if (!jogador.isVisivel()) {
            return "Fim de jogo! Pontos: " + jogador.getPontos();
        }
        if (aliens.isEmpty()) {
            return "Você venceu! Pontos: " + jogador.getPontos();
        }
        return null;
    }

    //Movimenta os misseis e descarta os que não estão mais visíveis
    private void moveMisseis(Personagem personagem) {
        for (Missile m : personagem.missil) {
            m.move();
        }
        // Removal happens after every missile has moved, so a missile that passes its limit in
        // this step is dropped in the same tick.
        personagem.missil.removeIf(m -> !m.isVisivel());
    }

    //Cada tique do timer
    @Override
    public void actionPerformed(ActionEvent e) {
        jogador.move();
        jogador.decrementaTempo(10);//Conta o tempo do escudo
        moveMisseis(jogador);
        for (Alien alien : aliens) {
            alien.move();
            alien.fire();
            moveMisseis(alien);
            //Colisões
            for (Missile m : jogador.missil) {
                // Both visibility checks make a missile hit at most once and keep an already
                // destroyed alien from absorbing more shots.
                if (m.isVisivel() && alien.isVisivel() && m.getArea().intersects(alien.getArea())) {
                    m.setVisivel(false);
                    // destroi runs only when the returned life is 0; with life 20 the first hit
                    // leaves 10 and the second reaches 0.
                    if (alien.decrementaVida(10) == 0) {
                        destroi(alien);
                    }
                }
            }
            for (Missile m : alien.missil) {
                if (m.getArea().intersects(jogador.getArea())) {
                    m.setVisivel(false);
                    atinge();
                }
            }
            if (alien.isVisivel() && alien.getArea().intersects(jogador.getArea())) {
                alien.setVisivel(false);
                atinge();
            }
        }
        // Removing hit missiles here, after the loops, avoids changing jogador.missil while it is
        // being iterated, which would throw ConcurrentModificationException.
        jogador.missil.removeIf(m -> !m.isVisivel());
        // Aliens destroyed by missiles, collisions or the bomb are removed here, after iteration,
        // for the same reason.
        aliens.removeIf(a -> !a.isVisivel());
        // fim is checked after the removals, so killing the last alien ends the game in that same
        // tick.
        if (fim() != null) {
            timer.stop();
        }
        repaint();
    }

    private void desenha(Graphics g, Personagem personagem) {
        // Missiles are drawn even when their owner is hidden.
        if (personagem.isVisivel()) {
            g.drawImage(personagem.getFigura(), personagem.getPosX(), personagem.getPosY(), this);
        }
        for (Missile m : personagem.missil) {
            // A Missile is a Personagem, so the same method draws it, including its own missil
            // list.
            desenha(g, m);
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
        String fim = fim();
        if (fim != null) {
            g.drawString(fim, 140, 140);
        }
    }
}
