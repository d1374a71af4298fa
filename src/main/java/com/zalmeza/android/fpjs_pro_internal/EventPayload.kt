/*
 * Turns the outcome of loading stored signal snapshots into a BaseHandler entry under the events
 * key. A load error gives Error and an empty list gives Empty, both with a null payload. Otherwise
 * the entry is Success and carries two values from MaxLongCalculator.dispatch plus one map per
 * snapshot under "el".
 */
package com.zalmeza.android.fpjs_pro_internal

internal class EventPayload private constructor(payload: Map<String, Any>?, status: BaseHandler.Status) : BaseHandler(ProcessState.EventsKey.key(), payload, status) {
  companion object {
    fun fromResult(d: Result2<List<SignalSnapshot>, SnapshotStore.LoadError>): EventPayload {
      return when (d) {
        is ErrorResult -> {
          return EventPayload(
              payload = null,
              status = BaseHandler.Status.Error,
          )
        }

        is OkResult -> {
          // An empty list is reported as Empty with no payload, never as Success with zero
          // elements.
          if (d.value.isEmpty()) {
            EventPayload(
                payload = null,
                status = BaseHandler.Status.Empty,
            )

          } else {
            val durationToken = CallToken.current()
            // The dispatch result is cast to Long here and to Int below, so any other returned
            // type throws ClassCastException.
            val latestDuration = MaxLongCalculator.dispatch(CallToken.current(), durationToken, -1583343660, CallToken.current(), 1583343660, arrayOf<Any?>(d.value), CallToken.current()) as Long
            val countToken = CallToken.current()
            val labeledCount = MaxLongCalculator.dispatch(CallToken.current(), countToken, -1719091942, CallToken.current(), 1719091943, arrayOf<Any?>(d.value), CallToken.current()) as Int
            EventPayload(
                payload = mapOf(ProcessState.ListHashKey.key() to latestDuration, ProcessState.ListCountKey.key() to labeledCount, "el" to d.value.map {
                  // Each snapshot becomes one map of its labels, order and timing fields, in the
                  // list's order.
                  mapOf(ProcessState.LabelKey.key() to it.primaryLabel, ProcessState.OriginKey.key() to it.secondaryLabel, ProcessState.CodeKey.key() to it.tertiaryLabel, ProcessState.CategoryKey.key() to it.order, ProcessState.DetailKey.key() to it.firstMillis, ProcessState.ExtraKey.key() to it.secondMillis, ProcessState.NoteKey.key() to it.thirdMillis, ProcessState.ModeKey.key() to it.fourthMillis, ProcessState.HintKey.key() to it.fifthMillis, ProcessState.TagKey.key() to it.sixthValue)
                }),
                status = BaseHandler.Status.Success,
            )
          }
        }
      }
    }

    var pidValue = 0

    var pidCounter = 0

    // Refreshes the cached process id once every 8467871 calls.
    fun currentPid(): Int {
      // Counter 0 gives remainder 0, so the first call reads myPid. Counters 1 to 8467870 return
      // the cached value, and counter 8467871 reads it again.
      val counter = pidCounter
      val remainder = counter % 8467871
      pidCounter = counter + 1
      if (remainder != 0) {
        return pidValue
      }

      pidValue = android.os.Process.myPid()
      return pidValue
    }
  }
}
