package com.meldemex.duanju.features.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The search screen that the search buttons open. */
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "搜索"
    }
}
