package unnamed;

public class AdRequestParams {
    private final String sourceType;

    public AdRequestParams(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
