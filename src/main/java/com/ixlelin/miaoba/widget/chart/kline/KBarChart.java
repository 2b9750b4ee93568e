/*
 * A bar chart that swaps in KYAxisRenderer and KXAxisRenderer during init and fixes the x label
 * step to 1. It draws a KXMarkerView over each highlighted bar. The marker text is the highlighted
 * record's investorsDate plus DateUtils.dayForWeek of that date, taken from whichever list was
 * passed to setMarker or setMarker1. mList wins whenever it is non-empty. Without either setter,
 * xMyMarkerView stays null and no marker is drawn.
 */
package com.ixlelin.miaoba.widget.chart.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.j.g;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class KBarChart extends BarChart {
    private KXMarkerView xMyMarkerView;
    /**
     * Both lists start empty so the size checks in drawMarkers work before any setter is called.
     */
    private List<DetailModel.OBJECTBean.TInvestHisListBean> mList=new ArrayList<>();
    private List<IndexModel.OBJECTBean.TInvestHisListBean> mList1=new ArrayList<>();

    public KBarChart(Context context) {
        super(context);
    }

    public KBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void init() {
        super.init();
        // Both renderers replace the ones super.init created, and both use the left-axis
        // transformer.
        mAxisRendererLeft = new KYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mXAxisRenderer = new KXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
    }

    @Override
    protected void calcModulus() {
        // A modulus of 1 makes the loop in KXAxisRenderer.drawLabels visit every index.
        mXAxis.mAxisLabelModulus = 1;
    }

    /**
     * Replaces all highlights with the single given one, or clears them when there is no data,
     * then invalidates to redraw.
     */
    public void setHighlightValue(Highlight highlight) {
        if (mData == null)
            mIndicesToHighlight = null;
        else {
            mIndicesToHighlight = new Highlight[]{
                    highlight
            };
        }
        invalidate();
    }

    public void setMarker(KXMarkerView xMyMarkerView,List<DetailModel.OBJECTBean.TInvestHisListBean> mList) {
        this.xMyMarkerView=xMyMarkerView;
        this.mList=mList;
    }

    public void setMarker1(KXMarkerView xMyMarkerView,List<IndexModel.OBJECTBean.TInvestHisListBean> mList1) {
        this.xMyMarkerView=xMyMarkerView;
        this.mList1=mList1;
    }
    @Override
    protected void drawMarkers(Canvas canvas) {
        if (mDrawMarkerViews && valuesToHighlight() && xMyMarkerView!=null) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                int xIndex = mIndicesToHighlight[i].gm();
                int yIndex = mIndicesToHighlight[i].gT();

                // With no x axis, the range falls back to the x value count minus 1, or -1 with no
                // data.
                float deltaX = mXAxis != null ? mXAxis.mAxisRange
                        : ((mData == null ? 0f : mData.getXValCount()) - 1f);

                // A highlight is drawn only when its index is within the axis range and within the
                // range scaled by mAnimator.eM().
                if (xIndex <= deltaX && xIndex <= deltaX * mAnimator.eM()) {
                    Entry e = mData.a(mIndicesToHighlight[i]);
                    // This skips highlights whose entry is missing or whose entry index differs
                    // from the highlight's.
                    if (e == null || e.gm() != mIndicesToHighlight[i].gm())
                        continue;
                    float[] pos = getMarkerPosition(e, highlight);
                    // The date comes from mList when it has items and from mList1 otherwise. The
                    // index is bounds-checked against whichever list is used. When neither check
                    // passes, the marker keeps its previous text.
                    if (mList.size()>0){
                        if (mIndicesToHighlight[i].gm()<mList.size()){
                            xMyMarkerView.setData(mList.get(mIndicesToHighlight[i].gm()).getInvestorsDate()+"  "+DateUtils.dayForWeek(mList.get(mIndicesToHighlight[i].gm()).getInvestorsDate()));
                            xMyMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                        }
                    }else {
                        if (mList1.size()>0 && mIndicesToHighlight[i].gm()<mList1.size()){
                            xMyMarkerView.setData(mList1.get(mIndicesToHighlight[i].gm()).getInvestorsDate()+"  "+DateUtils.dayForWeek(mList1.get(mIndicesToHighlight[i].gm()).getInvestorsDate()));
                            xMyMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                        }
                    }
                    // Measuring with unspecified specs and laying out at the origin gives getWidth
                    // and getHeight real values before draw uses them.
                    xMyMarkerView.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    xMyMarkerView.layout(0, 0, xMyMarkerView.getMeasuredWidth(), xMyMarkerView.getMeasuredHeight());

                    String label = mXAxis.getValues().get(xIndex);

                    // The x label's width is used only to pull the marker inward. It is divided by
                    // 1.5 here, not 2: with hI at 500, an offset of 60 and pos 480, 480 + 30 >
                    // 500, so pos becomes 460.
                    int offset = g.a(mXAxisRenderer.getPaintAxisLabels(), label);
                    if (pos[0] + offset / 2 > getViewPortHandler().hI()) {
                        pos[0] = getViewPortHandler().hI() - offset / 1.5f;
                    } else if (pos[0] - offset / 2 < getViewPortHandler().hH()) {
                        pos[0] = getViewPortHandler().hH() + offset / 1.5f;
                    }
                    // Vertically the marker sits at hN minus its height.
                    xMyMarkerView.draw(canvas, pos[0] + xMyMarkerView.getWidth()/2, mViewPortHandler.hN()-xMyMarkerView.getHeight());

                }

            }
        }

    }
}
