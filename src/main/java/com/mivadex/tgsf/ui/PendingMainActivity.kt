package com.mivadex.tgsf.ui

import androidx.appcompat.app.AppCompatActivity

// Temporary: stands for MainActivity.kt until its tab fragments exist; deleted when MainActivity.kt enters the build.
class MainActivity : AppCompatActivity()
