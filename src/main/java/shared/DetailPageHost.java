package shared;

/** What hosts a detail page (its activity): the detail host contract that {@code IDetailActivity} widens. */
public interface DetailPageHost {
}
