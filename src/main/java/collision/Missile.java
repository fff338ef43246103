package collision;

public class Missile extends Personagem {

    private int limite;//Posição X em que o missil sai da tela
    private int velocidade;//Passo em X a cada movimento

    public Missile(int limite, int velocidade, int x, int y) {
        super("/collision/missile.png", 1, x, y);
        this.limite = limite;
        this.velocidade = velocidade;
    }

    //Movimenta o missil e o esconde quando passa do limite
    public void move() {
        posX += velocidade;
        if ((velocidade > 0) ? posX > limite : posX < limite) {
            visivel = false;
        }
    }
}
