package unnamed;

/** A request that posts a JSON body to a url; T is the type of its answer's data. */
public class JsonPostRequest<T> {
    public final String url;
    public final String json;

    public JsonPostRequest(String url, String json) {
        this.url = url;
        this.json = json;
    }
}
