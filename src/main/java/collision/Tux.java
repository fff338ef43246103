/*
 * Player whose key handler adds revitalize on C and the shield on Z to the movement and firing it
 * inherits.
 */
package collision;

import java.awt.event.KeyEvent;

public class Tux extends Jogador implements escudoJogador, revitalizaJogador {

    public Tux() {
        super("/collision/tuxpq.png");
    }

    @Override
    public int keyPressed(KeyEvent e) {
        // The base handling runs first, so the arrow keys and space still act.
        super.keyPressed(e);
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_C) {
            return super.poderRevitalizador();
        }
        if (tecla == KeyEvent.VK_Z) {
            return super.poderEscudo();
        }
        return 0;
    }
}
