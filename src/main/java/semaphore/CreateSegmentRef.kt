package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * Segment factory signature: the new segment's id and its predecessor, which may be null.
 */
typealias CreateSegmentRef = (id: Long, prev: SemaphoreSegment?) -> SemaphoreSegment

// Reference to createSegment: builds the segment with the given id that follows prev
val createSegmentRef: CreateSegmentRef = { id, prev -> SemaphoreSegment(id, prev, 0) }
