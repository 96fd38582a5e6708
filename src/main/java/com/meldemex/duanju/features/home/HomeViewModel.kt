/*
 * Fetches tabs from TabRepository in viewModelScope and publishes them through the read-only tabs
 * LiveData.
 */
package com.meldemex.duanju.features.home

import repository.TabRepository
import model.TabItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import errors.ErrorHandler

import com.meldemex.m_base.BaseViewModel

import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    val repository = TabRepository()
    
    private val _tabs = MutableLiveData<List<TabItem>>()
    val tabs: LiveData<List<TabItem>> = _tabs
    
    fun loadTabs() {
        viewModelScope.launch {
            repository.fetchTabs()
                .onSuccess { result ->
                    val newTabs = result
                        .filter { it.title !=null && it.id !=null }
                        .map { TabItem(it.title?:"",it.id?:"0") }
                    // A fixed first tab with an empty id leads the list, so two valid fetched
                    // items give three tabs.
                    _tabs.value = listOf(TabItem("热播","")) + newTabs
                }
                .onFailure { error ->
                    ErrorHandler.handle(this@HomeViewModel, error, {
                        // On failure an empty list is posted, so the fragment builds no pages.
                        _tabs.value = emptyList()
                    })
                }
        }
    }
}
