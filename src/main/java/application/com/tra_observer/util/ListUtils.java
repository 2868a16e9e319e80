/*
 * Thin wrappers over the Lightweight-Stream-API Stream that map or sort a list and collect the
 * result with toList. Transform extends Function and adds no members, so callers can pass a
 * lambda.
 */
package application.com.tra_observer.util;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.Comparator;
import java.util.List;

/**
 * Simple helper that allows to transform and sort lists.
 */

public class ListUtils {

	public static <I, O> List<O> transform(List<I> list, Transform<I, O> transformer) {
		return Stream.of(list)
				.map(transformer)
				.toList();
	}

	public static <T> List<T> sort(List<T> list, Comparator<T> sorter) {
		return Stream.of(list)
				.sorted(sorter).toList();
	}

	public interface Transform<I, O> extends Function<I, O> {
	}
}
