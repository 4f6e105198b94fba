/*
 * Router handler for /capture/answer/sheet that opens CaptureActivity configured for answer
 * sheets. It copies the caller's args into the intent and adds three extras keyed by interface
 * class names: a guide overlay, a crop highlight decor and the guide-dialog interceptor. The
 * nested highlight decor draws the base rectangle highlight and then a two-line white hint near
 * the bottom of the view. It is Parcelable so it can travel in the intent.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightDecor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.base.ui.crop.RectHighlightDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.RectDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.router.annotation.Route;

import unnamed.UriHandlerDefaults;
import unnamed.RouteCallback;
import unnamed.RouterCallback;
import unnamed.RouteRequest;
import unnamed.DensityUtils;
import unnamed.UriHandler;

@Route("/capture/answer/sheet")
public class CaptureAnswerSheetRouting implements UriHandler {

    @Override
    public boolean handle(Context context,
                          RouteCallback routeContext,
                          RouteRequest request,
                          Bundle args,
                          RouterCallback callback) {
        Intent intent = new Intent(context, CaptureActivity.class);
        // Copied first, so caller extras such as maxImageFileLength and maxImageSize from
        // OcrAnswersComponent reach CaptureActivity.
        intent.putExtras(args);
        // The guide overlay is a GridDecor wrapping a RectDecor, which in turn wraps a TextDecor
        // carrying the hint text.
        intent.putExtra(GuidesDecor.class.getName(),
                new GridDecor(new RectDecor(0.69f,
                        DensityUtils.dp2px(20.0f),
                        DensityUtils.dp2px(30.0f),
                        new TextDecor("请竖屏拍照内容尽量与\n参考线对齐",
                                0.5f))));
        intent.putExtra(HighlightDecor.class.getName(), new CaptureAnswerSheetHighlightDecor());
        // A fresh interceptor is made on each route, so its shown flags start false every time the
        // capture screen opens.
        intent.putExtra(CaptureInterceptor.class.getName(), new AnswerSheetOcrInterceptor());
        // Launches with the request's code so the result goes back to the caller. Missing options
        // become a null bundle.
        routeContext.startActivity(
                intent,
                request.getRequestCode(),
                request.getOptions() == null ? null : request.getOptions().toBundle());
        // Returns true in every case, once the activity has been started.
        return true;
    }

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        // The legacy path is delegated entirely to UriHandlerDefaults.
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    public static class CaptureAnswerSheetHighlightDecor extends RectHighlightDecor {

        @Override
        public void draw(View view, Canvas canvas, HighlightView highlightView) {
            // The base highlight is drawn first so the hint text is painted on top of it.
            super.draw(view, canvas, highlightView);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(DensityUtils.sp2px(12.0f));
            paint.setColor(Color.WHITE);
            // Vertical position of the text as a fraction of the view height, 124dp above the
            // bottom. For example, with a height of 2000px and 124dp = 372px, the result is (2000
            // − 372) / 2000 = 0.814. Multiplying by 1.0f makes the division floating point even
            // when both operands are ints.
            float centerY = (view.getHeight() - DensityUtils.dp2px(124.0f)) * 1.0f / view.getHeight();
            TextDecor.drawText(view, canvas, paint, "提交时请保持答题卡为垂直正向\n一次仅支持提交一张答题卡", DensityUtils.dp2px(5.0f), centerY);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the superclass state is written, since this subclass adds no fields. The Parcel
            // constructor reads the same state back.
            super.writeToParcel(dest, flags);
        }

        public CaptureAnswerSheetHighlightDecor() {
        }

        public CaptureAnswerSheetHighlightDecor(Parcel in) {
            super(in);
        }

        /**
         * Lets Android rebuild this decor from a Parcel when the intent extras are read on the
         * other side.
         */
        public static final Parcelable.Creator<CaptureAnswerSheetHighlightDecor> CREATOR = new Parcelable.Creator<CaptureAnswerSheetHighlightDecor>() {
            @Override
            public CaptureAnswerSheetHighlightDecor createFromParcel(Parcel source) {
                return new CaptureAnswerSheetHighlightDecor(source);
            }

            @Override
            public CaptureAnswerSheetHighlightDecor[] newArray(int size) {
                return new CaptureAnswerSheetHighlightDecor[size];
            }
        };
    }
}
