package com.meldemex.duanju.features.search

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The search screen that the search buttons open; the theme has no action bar, so a TextView shows its title. */
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "搜索"
        setContentView(TextView(this).apply { text = title })
    }
}
