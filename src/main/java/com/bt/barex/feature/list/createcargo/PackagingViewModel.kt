/*
 * Hilt-injected ViewModel holding no state; it just exposes GetPackagingsUseCase publicly so
 * callers invoke the use case themselves.
 */
package com.bt.barex.feature.list.createcargo

import androidx.lifecycle.ViewModel

import com.bt.barex.domain.usecase.packaging.GetPackagingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PackagingViewModel @Inject constructor(
    val getPackagingsUseCase: GetPackagingsUseCase
): ViewModel()
