package unnamed;

/**
 * The mock exam solution API on the app's host.
 */
public final class MkdsSolutionApiProvider {
    private MkdsSolutionApiProvider() {
    }

    public static MkdsSolutionApi get() {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), MkdsSolutionApi.class);
    }
}
