package com.zalmeza.android.fpjs_pro_internal

/*
 * The element types of ItemHolder's and ItemSource's lists. Nothing in the tree makes or reads one,
 * and no class plays that role under another name, so each is a type of its own.
 */
interface HeldItem

interface Item
