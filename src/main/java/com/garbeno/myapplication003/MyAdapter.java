/*
 * Backs a ListView by position: count, item and id all come straight from list, and isEnabled
 * alone decides both whether a row takes taps and which of the two layouts getView inflates. Both
 * lists are kept by reference, so the caller owns them and any change shows on the next redraw.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0601.R;

import java.util.List;
import java.util.Map;

/**
 * Adapter of the lesson list: one row per map, showing its itemTitle. A map that is in splitList
 * is a unit header (分割条目) with its own layout, and can't be tapped.
 */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;
    private List<Map<String, String>> splitList;

    public MyAdapter(Context context, List<Map<String, String>> list, List<Map<String, String>> splitList) {
        this.context = context;
        this.list = list;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // contains compares with Map.equals, so any row whose entries equal a header map's counts
        // as a header, even as a different object; each call scans all of splitList.
        return !splitList.contains(list.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates afresh and getViewTypeCount stays at 1, so a recycled convertView of
        // the other layout is never reused for a row.
        int layout = isEnabled(position) ? R.layout.mulu_item : R.layout.mulu_split_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        TextView title = view.findViewById(R.id.itemTitle);
        // A map without an itemTitle key gives null, which TextView shows as empty text.
        title.setText(list.get(position).get("itemTitle"));
        return view;
    }
}
