package collision;

import java.awt.event.KeyEvent;

public class Jogador extends Personagem {

    private int dx;
    private int dy;
    private int pontos;
    private int poder = 100;
    private int tempo;//Controla tempo de escudo

    public Jogador(String imgPersonagem) {
        //vida, posição X e posição Y
        super(imgPersonagem, 100, 40, 60);
    }

    //Controle de ativação de escudo
    public void decrementaTempo(int t) {
        // Counts the shield down by t and stops at zero, so a t larger than the remaining time
        // never leaves it negative.
        if (tempo - t > 0) {
            tempo -= t;
        } else {
            tempo = 0;
        }
    }

    //Dispara na tela
    public void fire() {
        if (super.missil.size() < 5) {
            super.missil.add(new Missile(400, 2, posX + largura, posY + altura / 2));
        }
    }

    //Poder de escudo. Consome 50 de poder e ativa o escudo
    public int poderEscudo() {
        if (poder >= 50) {
            poder -= 50;
            // A new activation restarts the shield at 5000 instead of adding to the time left;
            // decrementaTempo counts it down.
            tempo = 5000;
            return 1;
        }
        return 0;
    }

    //Poder de explosão. Consome 100 de poder
    public int poderBombaAniquiladora() {
        if (poder >= 100) {
            poder -= 100;
            return 2;
        }
        return 0;
    }

    //Poder de recuperação de energia. Converte poder em vida, até a vida chegar a 100.
    public int poderRevitalizador() {
        // Fills vida up to 100 from poder. For example, vida 70 and poder 50 give vida 100 and
        // poder 20. Returns 3 even when vida is already full.
        if (poder > 0) {
            int deficit = 100 - vida;
            if (poder > deficit) {
                vida = 100;
                poder -= deficit;
            } else {
                vida += poder;
                poder = 0;
            }
            return 3;
        }
        return 0;
    }

    public int getEscudo() {
        return tempo;
    }

    public int getPoder() {
        return poder;
    }

    public int getPontos() {
        return pontos;
    }

    public void incPoder(int poder) {
        // The result is capped at 100.
        this.poder += poder;
        if (this.poder > 100) {
            this.poder = 100;
        }
    }

    public void incPontos(int pontos) {
        this.pontos += pontos;
    }

    //Movimentação dos player na tela
    public void move() {
        posX += dx;
        posY += dy;

        if (posX < 1) {
            posX = 1;
        }
        if (posY < 1) {
            posY = 1;
        }
        // The right and bottom limits depend on sprite size; past a limit the player is placed 2
        // pixels further inside.
        if (posX > 393 - largura) {
            posX = 393 - largura - 2;
        }
        if (posY > 267 - altura) {
            posY = 267 - altura - 2;
        }
    }

    public int keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        if (tecla == KeyEvent.VK_SPACE) {
            fire();
        } //Controlando movimento do player com teclas da seta
        if (tecla == KeyEvent.VK_LEFT) {
            dx = -1;
        }
        if (tecla == KeyEvent.VK_RIGHT) {
            dx = 1;
        }
        if (tecla == KeyEvent.VK_UP) {
            dy = -1;
        }
        if (tecla == KeyEvent.VK_DOWN) {
            dy = 1;
        }

        // The base player has no powers; subclasses return the code of the power used.
        return 0;
    }

    public int keyReleased(KeyEvent e) {
        int tecla = e.getKeyCode();

        // Releasing either horizontal key stops horizontal motion, even if the opposite key is
        // still held.
        if (tecla == KeyEvent.VK_LEFT) {
            dx = 0;
        }
        if (tecla == KeyEvent.VK_RIGHT) {
            dx = 0;
        }
        if (tecla == KeyEvent.VK_UP) {
            dy = 0;
        }
        if (tecla == KeyEvent.VK_DOWN) {
            dy = 0;
        }
        return 0;
    }

}
