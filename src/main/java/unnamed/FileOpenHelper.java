package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileOpenHelper {

    public static void openFile(Context context,String file){
        Intent intent=new Intent(StringDecoder.decode(""));
        boolean isUrl= UrlClassifier.startsWithFile(file)|| UrlClassifier.isHttpLike(file);
        Uri uri;
        if(!AndroidSdkVersion.isAtLeastAndroid7()){
            uri=isUrl?Uri.parse(file):Uri.fromFile(new File(file));
        }else if(AndroidSdkVersion.isAtLeastAndroid7()){
            uri=UrlClassifier.isHttpLike(file)?Uri.parse(file): FileProvider.getUriForFile(
                    context,
                    context.getPackageName()+StringDecoder.decode(""),
                    new File(UrlClassifier.startsWithFile(file)?Uri.parse(file).getPath():file)
            );
        }else{
            uri=isUrl?Uri.parse(file):Uri.fromFile(new File(file));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri,StringDecoder.decode(""));
        context.startActivity(intent);
    }
}
