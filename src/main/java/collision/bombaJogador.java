/*
 * Marks players with the bomb; Jogador's version returns 2 when used, else 0.
 */
package collision;

public interface bombaJogador {

    public int poderBombaAniquiladora();
}
