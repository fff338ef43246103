/*
 * Tests Fase without showing a window. Key presses are sent straight to the panel's listener and
 * ticks are simulated by calling actionPerformed. JUnit creates a new test instance per method, so
 * each test starts with a fresh Duke and a fresh wave.
 */
package collision;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FaseTest {

    private Jogador jogador = Jogo.criaJogador(0);//Duke
    private Fase fase = new Fase(jogador);

    private void tecla(int id, int codigo) {
        KeyEvent e = new KeyEvent(fase, id, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
        if (id == KeyEvent.KEY_PRESSED) {
            // The Fase constructor registers exactly one listener, so index 0 is its KeyAdapter.
            fase.getKeyListeners()[0].keyPressed(e);
        } else {
            fase.getKeyListeners()[0].keyReleased(e);
        }
    }

    private void tiques(int n) {
        for (int i = 0; i < n; i++) {
            // actionPerformed never reads its event, so null is enough.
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
        // Y stays the same after the down key is released, so releasing a key stops that
        // direction.
        assertEquals(y, jogador.getPosY());
    }

    @Test
    void espacoDisparaMissilAteABorda() {
        // With no aliens, nothing can stop the missile before it reaches its limit.
        fase.aliens.clear();
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        tiques(1);
        Missile missil = jogador.getMissil().get(0);
        assertEquals(40 + 30 + 2, missil.getPosX());
        tiques(170);
        // Within 170 ticks the missile passes its limit and moveMisseis drops it.
        assertTrue(jogador.getMissil().isEmpty());
    }

    @Test
    void aliensAvancamEDisparam() {
        Alien alien = fase.aliens.get(0);
        int x = alien.getPosX();
        // The first shot comes on the 79th tick, so none exists after 78.
        tiques(78);
        assertTrue(alien.getMissil().isEmpty());
        tiques(1);
        // The alien moved one pixel left per tick.
        assertEquals(x - 79, alien.getPosX());
        assertEquals(1, alien.getMissil().size());
        // Painting to an off-screen image exercises paintComponent with an alien missile present.
        fase.paintComponent(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
    }

    @Test
    void missilDoJogadorTiraVidaEPontua() {
        fase.aliens.clear();
        Alien alien = new Alien(74, 60);
        alien.setVida(20);
        fase.aliens.add(alien);
        jogador.poderBombaAniquiladora();//Poder em 0 para ver o ganho
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        tiques(1);
        // One hit takes 10 of the 20 life, and the missile is removed in the same tick.
        assertEquals(10, alien.getVida());
        assertTrue(jogador.getMissil().isEmpty());
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        tiques(1);
        assertFalse(alien.isVisivel());
        assertEquals(10, jogador.getPontos());
        // The second hit brings life to 0, and destroi adds 10 points and 10 power.
        assertEquals(10, jogador.getPoder());
    }

    @Test
    void danoAoJogadorMenosComEscudo() {
        Alien alien = fase.aliens.get(0);
        // An alien missile placed over the player costs 10 life on the next tick.
        alien.missil.add(new Missile(0, -2, 60, 65));
        tiques(1);
        assertEquals(90, jogador.getVida());
        Alien colide = new Alien(60, 60);
        fase.aliens.add(colide);
        tiques(1);
        // The body collision hides the alien and costs 10 life but gives no points.
        assertFalse(colide.isVisivel());
        assertEquals(80, jogador.getVida());
        assertEquals(0, jogador.getPontos());

        // Z activates the shield, so the next missile hit costs nothing.
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_Z);
        alien.missil.add(new Missile(0, -2, 60, 65));
        tiques(1);
        assertEquals(80, jogador.getVida());
        tiques(498);
        assertTrue(jogador.getEscudo() > 0);
        tiques(1);
        // decrementaTempo(10) runs every tick, and the shield is still up after 499 ticks but
        // reaches 0 on the 500th.
        assertEquals(0, jogador.getEscudo());
    }

    @Test
    void bombaDestroiOsAliensDentroDaJanela() {
        fase.aliens.clear();
        Alien dentro = new Alien(200, 150);
        Alien fora = new Alien(450, 150);
        fase.aliens.add(dentro);
        fase.aliens.add(fora);
        // Only the alien at x 200 is inside the window and destroyed; the one at 450 survives.
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_X);
        assertFalse(dentro.isVisivel());
        assertTrue(fora.isVisivel());
        assertEquals(10, jogador.getPontos());
        Alien outro = new Alien(300, 150);
        fase.aliens.add(outro);
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_X);//Poder 10, abaixo de 100
        assertTrue(outro.isVisivel());
    }

    @Test
    void tuxConvertePoderEmVida() {
        fase = new Fase(jogador = Jogo.criaJogador(1));
        jogador.decrementaVida(30);
        tecla(KeyEvent.KEY_PRESSED, KeyEvent.VK_C);
        // Life is back to 100 and power ends at 70.
        assertEquals(100, jogador.getVida());
        assertEquals(70, jogador.getPoder());
    }

    @Test
    void fimDeJogo() throws Exception {
        jogador.decrementaVida(100);
        // The timer is started only so that its stop can be observed. The tick runs on the event
        // thread because the timer belongs to Swing.
        fase.timer.start();
        SwingUtilities.invokeAndWait(() -> fase.actionPerformed(null));
        assertFalse(fase.timer.isRunning());
        assertTrue(fase.fim().startsWith("Fim de jogo"));

        fase = new Fase(jogador = Jogo.criaJogador(0));
        fase.aliens.clear();
        // A fresh level with no aliens reports a win after one tick.
        tiques(1);
        assertTrue(fase.fim().startsWith("Você venceu"));
    }
}
