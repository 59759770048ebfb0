// Stand-in for the game's callback of a yes/no question: the answer and the question's id.
package unnamed;

public interface bcv {
  void a(boolean result, int id);
}
