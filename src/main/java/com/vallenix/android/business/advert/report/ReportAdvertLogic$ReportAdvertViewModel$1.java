package com.vallenix.android.business.advert.report;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.AdvertViewModel;

/**
 * Forwards a loaded advert to viewModel.liveData. viewModel must be set before a success arrives.
 */
public class ReportAdvertLogic$ReportAdvertViewModel$1 extends ApiObserverNew<ReportAdvertLogic$AdvertInfo> {

    public AdvertViewModel viewModel;

    @Override
    public void onSuccess(ReportAdvertLogic$AdvertInfo advertInfo) {
        viewModel.liveData.postValue(advertInfo);
    }
}
