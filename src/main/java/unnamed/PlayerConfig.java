package unnamed;

import java.io.File;

/** Where the keynote PDF of a question-bank source is kept on the device, by the source's key. */
public final class PlayerConfig {
    private PlayerConfig() {
    }

    public static Builder builder(String key) {
        return new Builder(key);
    }

    public static class Builder {
        public final String key;

        public Builder(String key) {
            this.key = key;
        }

        public File build() {
            return new File(DeviceManager.getInstance().getDataDir(), "keynote/" + key + ".pdf");
        }
    }
}
