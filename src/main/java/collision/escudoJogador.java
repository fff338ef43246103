/*
 * Marks players with the shield; Jogador's version returns 1 when activated, else 0.
 */
package collision;

public interface escudoJogador {

    public int poderEscudo();
}
