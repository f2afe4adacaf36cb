/*
 * Uploads one image file, which buildRequest copies into the request's files map under the key
 * file.
 */
package app.api.upload;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class ImageUploadRequest extends ApiRequest{
	File imageFile;
	
	public ImageUploadRequest(BaseFragment fragment,File file) {
		 super(fragment);
		imageFile = file;
	}

	@Override
	public String getApiName() {
		return "image.image.upload";
	}

	
	@Override
	public Map<String, File> getFiles() {
		// A new map is returned on each call, so the file in the field at build time is the one
		// sent.
		Map<String,File> files = new HashMap<String, File>();
		files.put("file", imageFile);
		return files;
	}
}
