/*
 * Marks players that turn power into life; Jogador's version returns 3 when used, else 0.
 */
package collision;

public interface revitalizaJogador {

    public int poderRevitalizador();
}
