package model;

/** Posted on the event bus each time a detail feed page's activity resumes. */
public final class DetailResumeEvent {
}
