package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider {
	@Nullable
	ProvidedValue getValue();
}
