/*
 * Player whose key handler adds the shield on Z and the bomb on X to the movement and firing it
 * inherits from Jogador.
 */
package collision;

import java.awt.event.KeyEvent;

/**
 * Jogador com os poderes de Escudo (Z) e Bomba (X).
 */
public class Duke extends Jogador implements escudoJogador, bombaJogador {

    public Duke() {
        super("/collision/dukepq.png");
    }

    @Override
    public int keyPressed(KeyEvent e) {
        // The base handling runs first, so the arrow keys and space still act when Z or X is
        // pressed.
        super.keyPressed(e);
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_Z) {
            return super.poderEscudo();
        }
        if (tecla == KeyEvent.VK_X) {
            return super.poderBombaAniquiladora();
        }
        return 0;
    }
}
