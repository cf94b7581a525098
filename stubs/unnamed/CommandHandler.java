// Stand-in for a library type: the handler an AsyncCommand may hold.
package unnamed;

public class CommandHandler {
}
