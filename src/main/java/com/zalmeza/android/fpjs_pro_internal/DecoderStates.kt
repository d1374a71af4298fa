package com.zalmeza.android.fpjs_pro_internal

/*
 * The decoder-state holders under the names the hidden routines give them: each is one of the
 * plain holder classes of the same shape, its fields read under the routines' names.
 */

// {index}
internal typealias TableCursor = IndexHolder
/**
 * These aliases name IndexHolder itself, so values pass between them and IndexHolder with no
 * conversion.
 */
internal typealias Counter = IndexHolder

// {position, offset} and the shuffle the routines call expand/prepare/unscramble
internal typealias CipherCursor = CharShuffler
internal typealias DecoderState = CharShuffler
internal typealias KeyStreamState = CharShuffler
internal typealias DecodeCursor = CharShuffler

/**
 * position and index both read and write startIndex, so setting one changes the other.
 */
internal var CharShuffler.position: Int
    get() = startIndex
    set(value) { startIndex = value }
internal var CharShuffler.offset: Int
    get() = endIndex
    set(value) { endIndex = value }
internal var CharShuffler.index: Int
    get() = startIndex
    set(value) { startIndex = value }

// {index, nextChar, colIndex, rowIndex}: ParserCursor, as the digraph decoders name its fields
internal var ParserCursor.index: Int
    get() = position
    set(value) { position = value }
internal var ParserCursor.nextChar: Char
    get() = current
    set(value) { current = value }
/**
 * colIndex and secondColumn both map to endOffset, rowIndex and firstRow both map to lineNumber,
 * and nextChar and second both map to current. Writing through one name changes the other.
 */
internal var ParserCursor.colIndex: Int
    get() = endOffset
    set(value) { endOffset = value }
internal var ParserCursor.rowIndex: Int
    get() = lineNumber
    set(value) { lineNumber = value }

// {first, second, firstRow, secondRow, firstColumn, secondColumn}: ParserCursor, as ConnectivityHandler's
// digraph decoder names the fields DeviceProbe's reads as delimiter, current, lineNumber, ...
internal var ParserCursor.first: Char
    get() = delimiter
    set(value) { delimiter = value }
internal var ParserCursor.second: Char
    get() = current
    set(value) { current = value }
internal var ParserCursor.firstRow: Int
    get() = lineNumber
    set(value) { lineNumber = value }
internal var ParserCursor.secondRow: Int
    get() = columnNumber
    set(value) { columnNumber = value }
internal var ParserCursor.firstColumn: Int
    get() = startOffset
    set(value) { startOffset = value }
internal var ParserCursor.secondColumn: Int
    get() = endOffset
    set(value) { endOffset = value }

// {index, current, previous, count}: CharSlot, as the stream decoders name its fields
internal typealias CipherState = CharSlot
internal typealias DecodeState = CharSlot
// {index, current, previous, position}: CharSlot (two chars, two ints)
internal typealias CharState = CharSlot

internal var CharSlot.index: Int
    get() = order
    set(value) { order = value }
internal var CharSlot.current: Char
    get() = letter
    set(value) { letter = value }
internal var CharSlot.previous: Char
    get() = tag
    set(value) { tag = value }
internal var CharSlot.count: Int
    get() = position
    set(value) { position = value }

// The map that the packed values are put into: TimestampCache, under the routines' names
internal typealias MapHolder = TimestampCache
/**
 * These aliases add no new type, so a MapRegistry or ValueRegistry is a TimestampCache.
 */
internal typealias MapRegistry = TimestampCache
internal typealias ValueRegistry = TimestampCache
