// Stand-in for a minified library type: the handler an AsyncCommand may hold.
package unnamed;

public class rk6 {
}
