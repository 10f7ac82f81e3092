package view

/** A screen that presenters attach to. */
interface BaseView
