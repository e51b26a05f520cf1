/*
 * Turns two parallel arrays into grid cells: position i shows titles[i] as centred text with
 * icons[i], a drawable resource id, drawn above it. The count follows titles alone, so icons must
 * be at least as long. A recycled cell has its gravity, icon and text set again.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of apps: one cell per app with its icon above its title, in the arrays' order.
 */
public class AppGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] titles;
    public final int[] icons;

    public AppGridAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setGravity(Gravity.CENTER);
        // Arguments are the left, top, right and bottom resource ids, with 0 meaning none, so only
        // the top slot holds the icon.
        cell.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
        cell.setText(titles[position]);
        return cell;
    }
}
