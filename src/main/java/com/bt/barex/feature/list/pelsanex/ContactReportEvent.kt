package com.bt.barex.feature.list.pelsanex

import app.pelsanex.ui.SubmitSuccess

/** ContactReportVM's one event: the backend took the call's result for this cargo. */
typealias ContactReportEvent = SubmitSuccess
