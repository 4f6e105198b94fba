package unnamed;

/** The images of one answer, each put to its upload url as it is added. */
public class ImageUploadBatch extends ResourceUploadMap {

    public void add(String localPath, String uploadUrl) {
        upload(localPath, uploadUrl);
    }
}
