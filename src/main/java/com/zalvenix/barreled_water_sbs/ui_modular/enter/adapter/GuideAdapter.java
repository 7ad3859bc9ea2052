/*
 * Supplies four fixed image pages to a ViewPager. The constructor builds one ImageView per
 * drawable up front and keeps them in a list. instantiateItem attaches the prebuilt view at that
 * index and returns the view itself as the page key, and destroyItem detaches it. isViewFromObject
 * can therefore match by plain identity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvenix.barreled_water_sbs.R;

import java.util.ArrayList;

public class GuideAdapter  extends PagerAdapter{
    private int[] imageId = {R.drawable.timg1,R.drawable.timg2,
            R.drawable.timg3,R.drawable.timg4};
    private ArrayList<ImageView> mViewArrayList = new ArrayList<>();
    public GuideAdapter(Context context) {

        for(int i=0; i<imageId.length;i++)
        {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(imageId[i]);
            mViewArrayList.add(imageView);
        }
    }

    @Override
    public int getCount() {
        // Equals the list size, because the constructor adds exactly one view per drawable id.
        return imageId.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is reused, so destroyItem must have detached it first; adding a
        // view that still has a parent throws.
        container.addView(mViewArrayList.get(position));
        return mViewArrayList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
