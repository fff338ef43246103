package collision;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class FaseTest {

    private Jogador jogador = Jogo.criaJogador(0);
    private Fase fase = new Fase(jogador);

    private void tecla(int id, int codigo) {
        KeyEvent e = new KeyEvent(fase, id, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
        if (id == KeyEvent.KEY_PRESSED) {
            fase.getKeyListeners()[0].keyPressed(e);
        } else {
            fase.getKeyListeners()[0].keyReleased(e);
        }
    }

    private void tiques(int n) {
        for (int i = 0; i < n; i++) {
            fase.actionPerformed(null);
        }
    }

    @Test
    void setasMovemOJogadorDentroDaJanela() {
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
        tiques(400);
        assertTrue(jogador.getPosX() > 300 && jogador.getPosX() <= 393 - 30);
        assertTrue(jogador.getPosY() > 200 && jogador.getPosY() <= 267 - 20);
        tecla(KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN);
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
        int y = jogador.getPosY();
        tiques(400);
        assertEquals(1, jogador.getPosX());
        assertEquals(y, jogador.getPosY());
    }

    @Test
    void espacoDisparaMissilAteABorda() {
        fase.aliens.clear();
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        tiques(1);
        Missile missil = (Missile) jogador.getMissil().get(0);
        assertEquals(40 + 30 + 2, missil.getPosX());
        tiques(170);
        assertTrue(jogador.getMissil().isEmpty());
    }

    @Test
    void aliensAvancamEDisparam() {
        Alien alien = fase.aliens.get(0);
        int x = alien.getPosX();
        tiques(78);
        assertTrue(alien.getMissil().isEmpty());
        tiques(1);
        assertEquals(x - 79, alien.getPosX());
        assertEquals(1, alien.getMissil().size());
        fase.paintComponent(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
    }
}
