/*
 * Supplies the objects an exercise screen needs for a subjective mock exam, as static factory
 * methods that share no state with each other. The PDF exporter keeps the course, exercise and
 * activity, fetches the global version off the main thread and then opens the PDF download. The
 * finisher ends the activity with a result code. The provider choice reads the exercise's sheet
 * features to pick between a text and an image answer provider. The remaining methods build a
 * feature object set to the JAM business type and a note cache.
 */
package com.vallenix.android.gwy.mkds.exercise.dagger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import dagger.Lazy;

import unnamed.ApiPathKt;
import unnamed.EpisodeMapHolder;
import unnamed.ExerciseFinisher;
import unnamed.LiveDataBridge;
import unnamed.PdfDownloader;
import unnamed.PdfExporter;
import unnamed.PdfExporterHelper;
import unnamed.SubjectiveProvider;
import unnamed.ImageSubjectiveProvider;
import unnamed.TextSubjectiveProvider;

public abstract class SubjectiveMkdsExerciseModule {

    /**
     * The returned exporter does nothing until export() is called. Each call shows a progress
     * dialog, which onFinish dismisses, and only a successful version fetch goes on to open the
     * download.
     */
    public static PdfExporter createPdfExporter(final String tiCourse, final Exercise exercise, final BaseActivity activity) {
        return new PdfExporter() {
            @Override
            public boolean isEnabled() {
                // Whether export is enabled is decided by the helper, which is handed this
                // exporter instance.
                return PdfExporterHelper.isEnabled(this);
            }

            @Override
            public void export() {
                activity.getDialogManager().showProgress(activity, "");
                ApiPathKt.getApi(tiCourse).getGlobalVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<GlobalVersion>() {
                            @Override
                            public void onFinish() {
                                activity.getDialogManager().dismissProgress();
                            }

                            @Override
                            public void onSuccess(@NonNull GlobalVersion version) {
                                // The PDF is identified by course, exercise id and the data
                                // version just fetched, so the download follows the server's
                                // current data; the sheet name is passed as the last argument.
                                PdfDownloader.open(activity, PdfInfo.Factory
                                        .create(tiCourse, exercise.getId(), 0, version.getDataVersion(),
                                                exercise.getSheet().getName())
                                );
                            }
                        });
            }
        };
    }

    public static ExerciseFeature createExerciseFeature() {
        ExerciseFeature feature = ExerciseFeature.create();
        feature.setBusinessType(ExerciseFeature.BusinessType.JAM);
        return feature;
    }

    public static ExerciseFinisher createResultFinisher(BaseActivity activity) {
        // The data argument is ignored; only the result code is passed back before the activity
        // closes.
        return (result, data) -> {
            activity.setResult(result);
            activity.finish();
        };
    }

    public static SubjectiveProvider selectSubjectiveProvider(Exercise exercise, Lazy<TextSubjectiveProvider>
            textSubjectiveProvider, Lazy<ImageSubjectiveProvider> imageSubjectiveProvider) {
        Sheet.Feature feature = exercise.features;
        // A null features object counts as text answers. Because both providers are wrapped in
        // Lazy, only the one chosen here is obtained through get().
        if (feature != null && feature.isManualReviewAndAnswerWithImage()) {
            return imageSubjectiveProvider.get();
        } else {
            return textSubjectiveProvider.get();
        }
    }

    public static EpisodeMapHolder<Long, Note> createNoteCache() {
        return LiveDataBridge.create();
    }
}
