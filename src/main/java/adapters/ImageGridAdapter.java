/*
 * Gives a grid one full-width, 300-pixel-tall ImageView per file path. Each getView call decodes
 * that image from disk at a quarter of its width and height and crops it to fill the cell. A null
 * paths array yields zero cells, so the grid never asks for a view.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Album grid: one cell per image path, showing that image decoded small. A null array is an
 * empty grid.
 */
public class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] paths;

    public ImageGridAdapter(Context context, String[] paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 divides each side by four, so a 500 by 400 photo decodes to 125 by
        // 100 and holds a sixteenth of the pixels.
        options.inSampleSize = 4;
        imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position], options));
        return imageView;
    }
}
