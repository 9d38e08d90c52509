package unnamed;

public interface StringMapper {

	String map(String str);

}
