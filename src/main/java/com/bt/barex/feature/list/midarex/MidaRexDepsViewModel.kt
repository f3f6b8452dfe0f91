/*
 * Exposes a Hilt-injected GetCitiesUseCase and GetRoadCommoditiesUseCase as public properties, so
 * a screen can reach both through one ViewModel instance.
 */
package com.bt.barex.feature.list.midarex

import androidx.lifecycle.ViewModel
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MidaRexDepsViewModel @Inject constructor(
    val getCitiesUseCase: GetCitiesUseCase,
    val getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase,
) : ViewModel()
