/*
 * Player whose key handler adds revitalize on C and the bomb on X to the movement and firing it
 * inherits.
 */
package collision;

import java.awt.event.KeyEvent;

public class Puffy extends Jogador implements bombaJogador, revitalizaJogador {

    public Puffy() {
        super("/collision/puffypq.png");
    }

    @Override
    public int keyPressed(KeyEvent e) {
        // The base handling runs first, so the arrow keys and space still act.
        super.keyPressed(e);
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_C) {
            return super.poderRevitalizador();
        }
        if (tecla == KeyEvent.VK_X) {
            return super.poderBombaAniquiladora();
        }
        return 0;
    }
}
