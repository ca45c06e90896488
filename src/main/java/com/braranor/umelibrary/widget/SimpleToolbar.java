/*
 * Builds a toolbar with three text slots (left, middle and right) by inflating a layout into
 * itself and keeping references to the inflated views. Every constructor ends in init, which reads
 * the SimpleToolbar XML attributes once to set the texts, one shared text color, the icons and an
 * optional underline on the right text. After that, each public setter changes one slot: its text,
 * color, compound icons, padding, margins, visibility or click handling. The setters rely on init
 * having already filled the view fields.
 */
package com.braranor.umelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.braranor.umelibrary.R;
import com.braranor.umelibrary.utils.SizeUtils;

/**
 * <p>
 * 简单的标题栏：一个主标题、一个左标题和一个右标题
 */

public class SimpleToolbar extends Toolbar {
    /**
     * Inflated view with id toolbar; setMainTitileBackground paints this view rather than calling
     * setBackground on the widget itself.
     */
    private Toolbar toolbar;
    //toolbar的UI控件
    private TextView mTxtLeftTitle;
    private TextView mTxtMiddleTitle;
    private TextView mTxtRightTitle;

    /**
     * Each constructor chains to the three-argument one, so init runs once whatever the creation
     * path.
     */
    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children under this toolbar, so the
        // findViewById calls below only work after this step.
        LayoutInflater.from(context).inflate(R.layout.rts_widget_layout_simple_toolbar, this);
        toolbar = this.findViewById(R.id.toolbar);
        mTxtLeftTitle = this.findViewById(R.id.txt_left_title);
        mTxtMiddleTitle = this.findViewById(R.id.txt_main_title);
        mTxtRightTitle = this.findViewById(R.id.txt_right_title);
        //获取自定义属性
        if (attrs != null) {
            // When attrs is null, as from the one-argument constructor, this block is skipped and
            // the texts keep the layout's defaults.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleToolbar);
            String mainTitle = array.getString(R.styleable.SimpleToolbar_titleName);
            String rightTitle = array.getString(R.styleable.SimpleToolbar_rightTitleName);
            String leftTitle = array.getString(R.styleable.SimpleToolbar_leftTitleName);
            // One color, white when the attribute is absent, is applied to all three texts below.
            int titleColor = array.getColor(R.styleable.SimpleToolbar_titleColor, Color.WHITE);
            Drawable backMeun = array.getDrawable(R.styleable.SimpleToolbar_backMenu);
            Drawable rightBg = array.getDrawable(R.styleable.SimpleToolbar_right_bg);
            //标志修饰属性
            boolean isUnderline = array.getBoolean(R.styleable.SimpleToolbar_rightTitleUnderline, false);
            // Every value is read out before recycling, since the TypedArray must not be used
            // after recycle.
            array.recycle();

            mTxtMiddleTitle.setText(mainTitle);
            mTxtRightTitle.setText(rightTitle);
            mTxtRightTitle.setTextColor(titleColor);
            mTxtMiddleTitle.setTextColor(titleColor);
            mTxtLeftTitle.setTextColor(titleColor);
            mTxtLeftTitle.setText(leftTitle);
            if (backMeun != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // first set to its minimum size; without this the icon would have empty bounds.
                backMeun.setBounds(0, 0, backMeun.getMinimumWidth(), backMeun.getMinimumHeight());
                mTxtLeftTitle.setCompoundDrawables(backMeun, null, null, null);
            }
            if (rightBg != null) {
                rightBg.setBounds(0, 0, rightBg.getMinimumWidth(), rightBg.getMinimumHeight());
                mTxtRightTitle.setCompoundDrawables(rightBg, null, null, null);
            }
            if (isUnderline) {
                // Underline mode also fixes the right text size to the dp14 dimension in pixels,
                // overriding any size from the layout.
                mTxtRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp14));
                // setFlags replaces the whole flag set, which clears anti-aliasing, so it is
                // turned back on right after.
                mTxtRightTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mTxtRightTitle.getPaint().setAntiAlias(true);
            }

        }
    }

    /**
     * //设置中间文字 对应官方 setTitle
     *
     * @param mainTitle
     */
    public void setMainTitle(String mainTitle) {
        // Sets the built-in Toolbar title to a blank space, so that only the centered text view
        // shows a title.
        this.setTitle(" ");
        mTxtMiddleTitle.setVisibility(VISIBLE);
        mTxtMiddleTitle.setText(mainTitle);
    }

    /**
     * 设置中间文字颜色
     *
     * @param color
     */
    public void setMainTitleColor(int color) {
        mTxtMiddleTitle.setTextColor(color);
    }

    /**
     * 设置标题栏背景
     *
     * @param id
     */
    public void setMainTitileBackground(int id) {
        toolbar.setBackgroundResource(id);
    }

    public void setMainTitleDrawable(int left, int right, int pading) {
        Drawable Drawable_left = null;
        // A resource id of 0 or less leaves that side null, so setMainTitleDrawable(0,
        // R.drawable.x, 8) shows only a right icon and clears any left one.
        if (left > 0) {
            Drawable_left = ContextCompat.getDrawable(getContext(), left);
            Drawable_left.setBounds(0, 0, Drawable_left.getMinimumWidth(), Drawable_left.getMinimumHeight());
        }
        Drawable Drawable_right = null;
        if (right > 0) {
            Drawable_right = ContextCompat.getDrawable(getContext(), right);
            Drawable_right.setBounds(0, 0, Drawable_right.getMinimumWidth(), Drawable_right.getMinimumHeight());
        }
        mTxtMiddleTitle.setCompoundDrawables(Drawable_left, null, Drawable_right, null);
        // The padding is passed straight through in pixels, unlike the PaddingMargins methods,
        // which convert from dp.
        mTxtMiddleTitle.setCompoundDrawablePadding(pading);
    }

    public void setMainTitleLeftDrawable(int left) {
        // Replaces all compound icons of the middle text with this one left icon, clearing any
        // right icon set by setMainTitleDrawable.
        Drawable Drawable_left = ContextCompat.getDrawable(getContext(), left);
        Drawable_left.setBounds(0, 0, Drawable_left.getMinimumWidth(), Drawable_left.getMinimumHeight());
        mTxtMiddleTitle.setCompoundDrawables(Drawable_left, null, null, null);
    }


    public void setLeftTitleText(String leftTitle) {
        mTxtLeftTitle.setVisibility(VISIBLE);
        mTxtLeftTitle.setText(leftTitle);
    }

    public void hintLeftTitleDrawable() {
        // Clears every compound icon of the left text, including the backMenu icon set from XML.
        mTxtLeftTitle.setCompoundDrawables(null, null, null, null);
    }

    public void setLeftTitleColor(int color) {
        mTxtLeftTitle.setTextColor(color);
    }

    public void setLeftTitleDrawable(int id) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }


    public void setMainTitlePaddingMargins(int padding, int margins) {
        // The margin is converted from dp and applied to both start and end; the padding, also in
        // dp, goes on all four sides, so padding 8 gives dp2px(8) pixels on each side.
        LayoutParams params1 = (LayoutParams) mTxtMiddleTitle.getLayoutParams();
        params1.setMarginStart(SizeUtils.dp2px(margins));
        params1.setMarginEnd(SizeUtils.dp2px(margins));
        mTxtMiddleTitle.setLayoutParams(params1);
        int minPadding = SizeUtils.dp2px(padding);
        mTxtMiddleTitle.setPadding(minPadding, minPadding, minPadding, minPadding);
    }


    public void setLeftTitlePaddingMargins(int padding, int margins) {
        LayoutParams params = (LayoutParams) mTxtLeftTitle.getLayoutParams();
        // Only the start margin is set for the left text; its end margin stays as the layout
        // defined it.
        params.setMarginStart(SizeUtils.dp2px(margins));
        mTxtLeftTitle.setLayoutParams(params);
        int minPadding = SizeUtils.dp2px(padding);
        mTxtLeftTitle.setPadding(minPadding, minPadding, minPadding, minPadding);
    }

    public void setRightTitlePaddingMargins(int padding, int margins) {
        LayoutParams margP = (LayoutParams) mTxtRightTitle.getLayoutParams();
        // Only the end margin is changed, and the start margin stays as the layout set it.
        margP.setMarginEnd(SizeUtils.dp2px(margins));
        mTxtRightTitle.setLayoutParams(margP);
        int minpadding = SizeUtils.dp2px(padding);
        mTxtRightTitle.setPadding(minpadding, minpadding, minpadding, minpadding);
    }

    public void setRightTitlePaddingMargins(int left, int top, int right, int bottom) {
        // This overload converts each padding side from dp separately and leaves the margins
        // untouched.
        mTxtRightTitle.setPadding(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
    }

    public void setLeftTitleClickListener(OnClickListener onClickListener) {
        mTxtLeftTitle.setOnClickListener(onClickListener);
    }

    public void hideLeftTitle() {
        // Defaults to INVISIBLE, so the left slot keeps its space in the layout.
        this.hideLeftTitle(false);
    }

    /**
     * hide == true:gone 隐藏 false:invisable
     *
     * @param hide
     */
    public void hideLeftTitle(Boolean hide) {
        // Unboxing a null Boolean here throws NullPointerException.
        if (hide) {
            mTxtLeftTitle.setVisibility(GONE);
        } else {
            mTxtLeftTitle.setVisibility(INVISIBLE);
        }
    }

    public void performLeftTitleClick() {
        // Runs the listener set through setLeftTitleClickListener, if any, as if the left text
        // were tapped.
        mTxtLeftTitle.performClick();
    }

    public void setRightTitleText(String rightTitle) {
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(rightTitle);
    }

    public void setRightTitleUnderlineText(String rightTitle) {
        // As in init, the flags are replaced and anti-aliasing restored, but the size is set
        // afterwards from dp2px(4) rather than dp14.
        mTxtRightTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTxtRightTitle.getPaint().setAntiAlias(true);

        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(rightTitle);
        // The pixel count from dp2px(4) is passed with the pixel unit, so it is not scaled again
        // as sp.
        mTxtRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(4));

    }

    public void setRightTitleBackground(Drawable background) {
        // Making the view visible here means a background alone is enough to show the right slot.
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setBackground(background);
    }

    public void setRightTitleSize(float size) {
        // Single-argument setTextSize treats size as sp, whereas the underline paths pass pixels.
        mTxtRightTitle.setTextSize(size);
    }


    public void setRightTitleColor(int color) {
        mTxtRightTitle.setTextColor(color);
    }

    public void setRightTitleDrawable(int id) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes on the end side, whereas the left text's icons go on the start side.
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleClickListener(OnClickListener onClickListener) {
        mTxtRightTitle.setOnClickListener(onClickListener);

    }

    public void setRightTitleShape(int id) {
        mTxtRightTitle.setBackgroundResource(id);

    }


    /**
     * Unlike hideLeftTitle, true here gives INVISIBLE rather than GONE, and false shows the text
     * again.
     */
    public void hideRightTitle(Boolean hide) {
        if (hide) {
            mTxtRightTitle.setVisibility(INVISIBLE);
        } else {
            mTxtRightTitle.setVisibility(VISIBLE);
        }
    }

}
