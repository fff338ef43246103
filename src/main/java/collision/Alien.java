package collision;

import java.util.Random;

public class Alien extends Personagem {

    static Random random = new Random();
    private int tempoMissil;

    public Alien(int x, int y) {
        /* Em média, 1 a cada 7 inimigos possui 100 de vida, os demais possuem 10 */
        super("/collision/alien.png", (random.nextInt(7) == 3) ? 100 : 10, x, y);
        fire();
    }

    //Cria o missil do alien
    public void fire() {
        // Only every 80th call can add a missile; the counter resets even when the list already
        // holds 2.
        if (++tempoMissil >= 80) {
            tempoMissil = 0;//reset tempo missil
            if (super.missil.size() < 2) {
                super.missil.add(new Missile(0, -2, posX - largura, posY + altura / 2));
            }
        }
    }

    //Movimentação do alien, da direita para a esquerda
    public void move() {
        posX -= 1;
        if (posX < -largura) {
            visivel = false;
        }
    }
}
