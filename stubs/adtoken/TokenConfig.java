// Stand-in for the app maker's ad-wrapper library: whether attribution (Adjust) runs, and its app
// token.
package adtoken;

public class TokenConfig {
    public boolean isEnabled;
    public String token;
}
