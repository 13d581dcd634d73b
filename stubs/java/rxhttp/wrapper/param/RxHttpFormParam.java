package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's generated {@code RxHttpFormParam}: a small stand-in written for this
 * project. A request with a form body: application/x-www-form-urlencoded, or multipart/form-data
 * once a file is added (each file as a part named by its key, with its file name).
 */
public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    RxHttpFormParam(String method, String url) {
        super(method, url);
    }

    /**
     * Adds a field (String.valueOf). A null value is left out.
     */
    public RxHttpFormParam add(String key, Object value) {
        if (value != null) {
            fields.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    public RxHttpFormParam addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    @Override
    RequestBody buildRequestBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) {
                form.add(field[0], field[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) {
            multipart.addFormDataPart(field[0], field[1]);
        }
        for (Object[] part : files) {
            File file = (File) part[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart((String) part[0], file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String[] field : fields) {
            text.append(field[0]).append('=').append(field[1]).append('\n');
        }
        for (Object[] part : files) {
            text.append(part[0]).append("=<").append(((File) part[1]).getPath()).append(">\n");
        }
        return text.toString();
    }
}
