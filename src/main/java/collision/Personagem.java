/*
 * Base for every sprite in the game: it loads an image, uses the image's size as the hit box,
 * tracks life and visibility, and holds a list of missiles that subclasses fill when they fire.
 */
package collision;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class Personagem {

    protected int vida;
    protected int movX;
    protected int movY;
    protected int posX;//Controla X
    protected int posY;//Controla Y
    protected int largura;//Largura dos sprites (x)
    protected int altura;//Altura dos sprites (y)
    protected Image figura;
    protected ArrayList<Missile> missil;
    protected boolean visivel;

    public Personagem(String nomeFigura, int vida, int x, int y) {
        // The path is resolved against the classpath, and ImageIcon waits for the image to load,
        // so the width and height read below are real sizes.
        this.figura = new ImageIcon(this.getClass().getResource(nomeFigura)).getImage();
        this.posX = x;
        this.posY = y;
        this.largura = figura.getWidth(null);
        this.altura = figura.getHeight(null);
        missil = new ArrayList<>();
        this.vida = vida;
        visivel = true;
    }

    public void setVida(int vida) {
        this.vida = vida;
    }

    public int getVida() {
        return vida;
    }

    //Diminui a vida do personagem. Quando a vida chega a zero, o personagem fica invisível
    public int decrementaVida(int morte) {
        vida = vida - morte;
        // Life never goes below zero: with 10 life and 30 damage it becomes 0, and the sprite
        // turns invisible.
        if (vida <= 0) {
            vida = 0;
            visivel = false;
        }

        return vida;
    }

    public ArrayList<Missile> getMissil() {
        return missil;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setVisivel(boolean visivel) {
        this.visivel = visivel;
    }

    public boolean isVisivel() {
        return visivel;
    }

    public Image getFigura() {
        return figura;
    }

    //Área ocupada, usada para detectar colisão
    public Rectangle getArea() {
        // The rectangle is built fresh on each call from the current position and sprite size, so
        // it follows every move.
        return new Rectangle(posX, posY, largura, altura);
    }
}
