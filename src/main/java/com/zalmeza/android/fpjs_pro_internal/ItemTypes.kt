package com.zalmeza.android.fpjs_pro_internal

/*
 * The element types of ItemHolder's and ItemSource's lists.
 */
interface HeldItem

/**
 * A marker interface with no members; any class can implement it.
 */
interface Item
