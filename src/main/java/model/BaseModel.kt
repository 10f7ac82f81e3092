package model

/** Data side of a presenter, made by BasePresenter from its type argument. */
interface BaseModel
