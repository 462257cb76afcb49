package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

// Reports one custom revenue and marks it for the follow-up sent on the next activity change.
final class RevenueReportTask extends DeferredTask {
    private final CustomRevenueReporter reporter;
    private final ISAdQualityCustomMediationRevenue revenue;

    RevenueReportTask(CustomRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public void execute() {
        reporter.sink.report(ReportKeys.REVENUE, CustomRevenueReporter.buildPayload(revenue));
        reporter.revenueSent = true;
    }
}
