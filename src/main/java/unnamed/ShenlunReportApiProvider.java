package unnamed;

/**
 * The essay report API on the app's host.
 */
public final class ShenlunReportApiProvider {
    private ShenlunReportApiProvider() {
    }

    public static ShenlunReportApi get() {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), ShenlunReportApi.class);
    }
}
