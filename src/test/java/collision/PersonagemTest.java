package collision;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PersonagemTest {

    //Missil anda pelo seu passo e some ao passar do limite, nos dois sentidos
    @Test
    void missilSomePassandoDoLimite() {
        Missile direita = new Missile(400, 2, 397, 50);
        direita.move();
        assertEquals(399, direita.getPosX());
        assertTrue(direita.isVisivel());
        direita.move();
        assertFalse(direita.isVisivel());

        Missile esquerda = new Missile(0, -2, 3, 50);
        esquerda.move();
        assertEquals(1, esquerda.getPosX());
        assertTrue(esquerda.isVisivel());
        esquerda.move();
        assertFalse(esquerda.isVisivel());
    }

    //O construtor conta a primeira chamada; a 80ª cria o missil, no máximo 2
    @Test
    void alienDisparaACada80Chamadas() {
        Alien alien = new Alien(300, 100);
        for (int i = 2; i < 80; i++) {
            alien.fire();
        }
        assertTrue(alien.getMissil().isEmpty());
        alien.fire();
        assertEquals(1, alien.getMissil().size());
        for (int i = 0; i < 160; i++) {
            alien.fire();
        }
        assertEquals(2, alien.getMissil().size());
    }

    @Test
    void jogadorGuardaNoMaximo5Misseis() {
        Jogador jogador = new Duke();
        for (int i = 0; i < 6; i++) {
            jogador.fire();
        }
        assertEquals(5, jogador.getMissil().size());
    }
}
